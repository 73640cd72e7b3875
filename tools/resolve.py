#!/usr/bin/env python3
"""Resolves the Android dependency graph once, as Gradle would (highest requested version wins),
and prints the pinned list that the pom's aar section is made from (tools/pins.txt).

Usage: python3 tools/resolve.py g:a:v [g:a:v ...] > tools/pins.txt
Each output line: group:artifact:version:packaging (packaging is aar or jar).
Reads Gradle module metadata (.module) where a module publishes it, else the POM.
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get('MAVEN_REPO_URL', 'https://repo.maven.apache.org/maven2')
CACHE = os.path.join(os.path.dirname(__file__), '..', 'target', 'resolve-cache')
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common')}


def fetch(path):
    local = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(local):
        with open(local, 'rb') as f:
            data = f.read()
        return data or None
    os.makedirs(CACHE, exist_ok=True)
    try:
        data = urllib.request.urlopen(REPO + '/' + path, timeout=60).read()
    except Exception:
        data = b''
    with open(local, 'wb') as f:
        f.write(data)
    return data or None


def base(g, a, v):
    return '%s/%s/%s/%s-%s' % (g.replace('.', '/'), a, v, a, v)


def vkey(v):
    m = re.match(r'([\d.]+)(.*)', v)
    nums = [int(x) for x in (m.group(1) if m else '0').strip('.').split('.') if x.isdigit()]
    rest = (m.group(2) if m else v).lstrip('-.').lower()
    q = re.match(r'(alpha|beta|rc)(\d*)', rest)
    rank = ({'alpha': -3, 'beta': -2, 'rc': -1}[q.group(1)], int(q.group(2) or 0)) if q else (0, 0)
    return (nums + [0] * (5 - len(nums)), rank)


def pick_variant(mod):
    variants = [v for v in mod.get('variants', [])
                if v.get('attributes', {}).get('org.gradle.usage') in ('java-runtime',)
                and v.get('attributes', {}).get('org.gradle.category', 'library') == 'library'
                and v.get('attributes', {}).get('org.gradle.docstype') is None]
    for plat in ('androidJvm', 'jvm', None):
        for v in variants:
            if v.get('attributes', {}).get('org.jetbrains.kotlin.platform.type') == plat:
                if plat is None and 'android' in v['name'].lower() and 'release' not in v['name'].lower():
                    continue
                return v
    return variants[0] if variants else None


POM_NS = '{http://maven.apache.org/POM/4.0.0}'


def pom_info(g, a, v, depth=0):
    data = fetch(base(g, a, v) + '.pom')
    if data is None:
        return None
    root = ET.fromstring(data)
    ns = POM_NS if root.tag.startswith(POM_NS) else ''
    props, mgmt = {}, {}
    parent = root.find(ns + 'parent')
    if parent is not None and depth < 5:
        pg, pa, pv = (parent.findtext(ns + x) for x in ('groupId', 'artifactId', 'version'))
        pinfo = pom_info(pg, pa, pv, depth + 1)
        if pinfo:
            props.update(pinfo['props'])
            mgmt.update(pinfo['mgmt'])
        props['project.parent.version'] = pv
    props['project.version'] = v
    props['project.groupId'] = g
    pe = root.find(ns + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(ns, '')] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
        return s
    dm = root.find(ns + 'dependencyManagement/' + ns + 'dependencies')
    if dm is not None:
        for d in dm.findall(ns + 'dependency'):
            mgmt[(sub(d.findtext(ns + 'groupId')), sub(d.findtext(ns + 'artifactId')))] = sub(d.findtext(ns + 'version'))
    deps = []
    de = root.find(ns + 'dependencies')
    if de is not None:
        for d in de.findall(ns + 'dependency'):
            scope = d.findtext(ns + 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or (d.findtext(ns + 'optional') or '') == 'true':
                continue
            dg, da = sub(d.findtext(ns + 'groupId')), sub(d.findtext(ns + 'artifactId'))
            dv = sub(d.findtext(ns + 'version') or mgmt.get((dg, da), ''))
            dv = dv.strip('[]()').split(',')[0]
            deps.append((dg, da, dv))
    return {'props': props, 'mgmt': mgmt, 'deps': deps,
            'packaging': sub(root.findtext(ns + 'packaging') or 'jar')}


def module_info(g, a, v):
    data = fetch(base(g, a, v) + '.module')
    if data is None:
        return None
    mod = json.loads(data)
    var = pick_variant(mod)
    if var is None:
        return None
    if 'available-at' in var:
        at = var['available-at']
        return {'redirect': (at['group'], at['module'], at['version'])}
    deps, cons = [], []
    for d in var.get('dependencies', []):
        ver = d.get('version', {})
        dv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
        if dv:
            deps.append((d['group'], d['module'], dv))
    for d in var.get('dependencyConstraints', []):
        ver = d.get('version', {})
        dv = ver.get('strictly') or ver.get('requires')
        if dv:
            cons.append((d['group'], d['module'], dv))
    files = [f['name'] for f in var.get('files', [])]
    packaging = 'aar' if any(f.endswith('.aar') for f in files) else ('jar' if files else 'none')
    return {'deps': deps, 'cons': cons, 'packaging': packaging}


def info(g, a, v):
    m = module_info(g, a, v)
    if m and 'redirect' in m:
        return {'redirect': m['redirect']}
    p = pom_info(g, a, v)
    if m:
        return m
    if p is None:
        sys.stderr.write('missing %s:%s:%s\n' % (g, a, v))
        return {'deps': [], 'cons': [], 'packaging': 'none'}
    pk = p['packaging']
    if pk in ('bundle',):
        pk = 'jar'
    return {'deps': p['deps'], 'cons': [], 'packaging': pk}


def resolve(roots):
    want = {}
    for r in roots:
        g, a, v = r.split(':')[:3]
        want[(g, a)] = v
    while True:
        seen, cons, redirects = {}, {}, {}
        queue = list(want.items())
        req = dict(want)
        done = set()
        while queue:
            (g, a), _ = queue.pop()
            v = req[(g, a)]
            if (g, a, v) in done:
                continue
            done.add((g, a, v))
            i = info(g, a, v)
            if 'redirect' in i:
                rg, ra, rv = i['redirect']
                redirects[(g, a)] = (rg, ra)
                deps = [(rg, ra, rv)]
                i = {'deps': deps, 'cons': [], 'packaging': 'none'}
            seen[(g, a)] = i
            for c in i.get('cons', []):
                k = (c[0], c[1])
                if k not in cons or vkey(c[2]) > vkey(cons[k]):
                    cons[k] = c[2]
            for dg, da, dv in i['deps']:
                k = (dg, da)
                if k in SKIP or not dv:
                    continue
                if k not in req or vkey(dv) > vkey(req[k]):
                    req[k] = dv
                    queue.append((k, dv))
        changed = False
        for k, cv in cons.items():
            if k in req and vkey(cv) > vkey(req[k]) and want.get(k) != cv:
                want[k] = cv
                changed = True
        if not changed:
            break
    out = []
    for (g, a), v in sorted(req.items()):
        i = seen.get((g, a))
        if i and i['packaging'] in ('aar', 'jar'):
            out.append('%s:%s:%s:%s' % (g, a, v, i['packaging']))
    return out


if __name__ == '__main__':
    print('\n'.join(resolve(sys.argv[1:])))
